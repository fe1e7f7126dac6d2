/*
 * Root Spring configuration that imports the JPA and HTTP client configurations and scans the
 * service packages for beans. It loads properties from the classpath and the user's home
 * directory, and enables @Configurable injection, AspectJ-style proxies and scheduled methods.
 */
package com.zalralia.config;

import com.zalralia.service.CategoryService;
import com.zalralia.service.ItemService;
import com.zalralia.service.JkawMLBProperties;
import com.zalralia.service.RefreshOrCreateTokenService;
import com.zalralia.service.UserService;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.annotation.PropertySources;
import org.springframework.context.annotation.aspectj.EnableSpringConfigured;
import org.springframework.scheduling.annotation.EnableScheduling;

@Configuration
@Import({JpaConfig.class, MultiHttpSecurityConfig.class})
@ComponentScan(basePackageClasses = {
    RefreshOrCreateTokenService.class,
    ItemService.class,
    CategoryService.class,
    UserService.class,
    JkawMLBProperties.class
},
basePackages = {
    "com.zalralia.authentication.service",
    "com.zalralia.service"
}, lazyInit = false)
@PropertySources({
  // ignoreResourceNotFound lets startup continue when either file is absent. For a key present in
  // both files, the home-directory file is listed later, so its value wins over
  // application.properties.
  @PropertySource(value = {"classpath:application.properties",
      "file:${user.home}/.ZalraLia.properties"},
      ignoreResourceNotFound = true),
  @PropertySource(value = {
    "file:${user.home}/.ZalraLia.properties"},
    ignoreResourceNotFound = true)
  })
@EnableSpringConfigured
@EnableAspectJAutoProxy
@Lazy
@EnableScheduling
public class AppConfig {


  public AppConfig() {
  }

}
