package com.zalralia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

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

  /** The answers of the calls, each made on a thread of its own, all at once. */
  @SafeVarargs
  public static List<Object> together(Callable<Object>... calls) throws Exception {
    ExecutorService pool = Executors.newFixedThreadPool(calls.length);
    try {
      List<Object> answers = new ArrayList<>();
      for (Future<Object> answer : pool.invokeAll(List.of(calls))) {
        answers.add(answer.get());
      }
      return answers;
    } finally {
      pool.shutdown();
    }
  }

}
