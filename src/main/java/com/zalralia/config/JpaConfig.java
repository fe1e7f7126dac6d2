/*
 * Builds the JPA stack the repositories use: a DataSource from the jdbc.url setting, a Hibernate
 * entity manager factory over the two entity packages, and a transaction manager on that factory,
 * each bean handed to the next by type.
 */
package com.zalralia.config;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The database behind the repositories: the JDBC URL is the setting jdbc.url, and Hibernate
 * creates or updates the tables.
 */
@Configuration
@EnableTransactionManagement
@EnableJpaRepositories(basePackages = {
    "com.zalralia.authentication.repository",
    "com.zalralia.categorySources.repository"
})
public class JpaConfig {

  @Bean
  public DataSource dataSource(@Value("${jdbc.url}") String url) {
    // DriverManagerDataSource opens a new connection for each request, with no pool, and passes no
    // user or password beyond what the URL holds.
    return new DriverManagerDataSource(url);
  }

  @Bean
  public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
    LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
    factory.setDataSource(dataSource);
    factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
    // Only classes in these packages become entities and get tables.
    factory.setPackagesToScan("com.zalralia.authentication.domain", "com.zalralia.categorySources.domain");
    // update creates missing tables and columns at startup and never drops any, so existing rows
    // are kept.
    factory.getJpaPropertyMap().put("hibernate.hbm2ddl.auto", "update");
    return factory;
  }

  @Bean
  public PlatformTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
    return new JpaTransactionManager(entityManagerFactory);
  }

}
