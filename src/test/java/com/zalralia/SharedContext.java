package com.zalralia;

import java.io.File;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.util.MultiValueMap;

import standin.MeliApiStandIn;

/**
 * One context from AppConfig for the whole test run, against an in-process API stand-in loaded
 * with stubs/data.json. It starts as the example's host starts it: with a code from the
 * stand-in's /authorization and Authorize.CONTEXT set, so the first authorization runs.
 */
public final class SharedContext {

  /** The data's signed-in user, configured as the seller. */
  public static final String USER = "1001";

  private static AnnotationConfigApplicationContext context;

  public static synchronized AnnotationConfigApplicationContext get() throws Exception {
    if (context == null) {
      String url = new MeliApiStandIn(0, new File("stubs/data.json")).start().url();
      context = Example.start(url, "jdbc:h2:mem:shared;DB_CLOSE_DELAY=-1");
    }
    return context;
  }

  public static <T> T bean(Class<T> type) throws Exception {
    return get().getBean(type);
  }

  /** Query parameters with the token in use as access_token. */
  public static MultiValueMap<String, String> params() throws Exception {
    get();
    return Example.params();
  }

}
