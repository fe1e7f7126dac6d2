/*
 * Builds the ObjectMapper and RestTemplate beans used for outbound HTTP calls. The mapper reads
 * and writes LocalDateTime through the nested serializer pair. That pair uses format and parse,
 * which try FORMATTERS in order and keep the first success. The RestTemplate reuses the same
 * mapper settings through the JSON converter, applies a shared timeout, and installs
 * ClientErrorHandler.
 */
package com.zalralia.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class MultiHttpSecurityConfig {

  /**
   * Tried in this order. LocalDateTime has no offset, so formatting with ISO_OFFSET_DATE_TIME
   * always throws and output always comes from the second pattern, with seconds and no fraction.
   * Parsing text that carries an offset succeeds with the first formatter, which keeps the local
   * time as written and drops the offset. Text without an offset falls through to the second
   * pattern.
   */
  public final static  List<DateTimeFormatter> FORMATTERS= Arrays.asList(
      DateTimeFormatter.ISO_OFFSET_DATE_TIME,
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
  );


  /**
   * application/json with an explicit utf8 charset; the JSON converter accepts it alongside plain
   * application/json.
   */
  public final static MediaType APPLICATION_JSON_UTF8 = new MediaType(MediaType.APPLICATION_JSON.getType(),
      MediaType.APPLICATION_JSON.getSubtype(), Charset.forName("utf8"));
  
  
  @Bean
  public ObjectMapper objectMapper() {
    ObjectMapper objectMapper = new ObjectMapper();
    JavaTimeModule javaTimeModule = new JavaTimeModule();
    javaTimeModule.addSerializer(LocalDateTime.class, new LocalDateSerializer());
    javaTimeModule.addDeserializer(LocalDateTime.class, new LocalDateDeserializer());
    objectMapper.registerModule(javaTimeModule);
    // Unknown JSON fields are skipped instead of failing the whole read.
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    // Null fields are omitted on write.
    objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    // A lone value where a list is expected is read as a one-element list.
    objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
    objectMapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, false);
    return objectMapper;
  }




  /**
   * Inner class built inside objectMapper(); any failure in format writes an empty string, so one
   * bad value does not abort the whole document.
   */
  public class LocalDateSerializer extends JsonSerializer<LocalDateTime> {
    @Override
    public void serialize(LocalDateTime value, JsonGenerator gen,
        SerializerProvider serializers) throws IOException {
      try {
        gen.writeString(format(value,FORMATTERS));
      } catch (Exception e) {
        gen.writeString("");
      }
    }
  }
  
  
  /**
   * Unparseable or unexpected text yields null instead of an exception, so a bad value silently
   * becomes a null field.
   */
  public class LocalDateDeserializer extends JsonDeserializer<LocalDateTime> {
    @Override
    public LocalDateTime deserialize(JsonParser parser, DeserializationContext context)
        throws IOException {
      try {
        return parse(parser.getValueAsString(), FORMATTERS);
      } catch (Exception e) {
        return null;
      }
    }
  }

  /**
   * Maps each formatter to its result, or null when it throws, and returns the first non-null
   * result. The stream is lazy, so later formatters are skipped after a success, and an exception
   * is thrown when none work.
   */
  public String format(LocalDateTime value, List<DateTimeFormatter> formatters) throws Exception {
    return formatters.stream()
    .map(val -> {
        try { 
          return value.format(val); 
        } catch (Exception e) { return null; }})
    .filter(val -> val != null)
    .findFirst()
    .orElseThrow(() -> new Exception("Cannot parse >"+value));
  }

  /**
   * Same first-match scheme as format, applied to parsing; the thrown exception carries the input
   * text.
   */
  public LocalDateTime parse(String value, List<DateTimeFormatter> formatters) throws Exception {
    return formatters.stream()
    .map(val -> {
        try { 
          return LocalDateTime.parse(value,val); 
        } catch (Exception e) { return null; }})
    .filter(val -> val != null)
    .findFirst()
    .orElseThrow(() -> new Exception("Cannot parse >"+value));
  }
  



  /**
   * Not a bean itself; it takes its mapper from a direct objectMapper() call, so it has the same
   * settings as the mapper bean.
   */
  public MappingJackson2HttpMessageConverter mappingJackson2HttpMessageConverter() {
    MappingJackson2HttpMessageConverter mappingJackson2HttpMessageConverter = new MappingJackson2HttpMessageConverter();
    mappingJackson2HttpMessageConverter.setObjectMapper(objectMapper());
    // This converter reads and writes only these two JSON media types.
    mappingJackson2HttpMessageConverter.setSupportedMediaTypes(Arrays.asList(MediaType.APPLICATION_JSON,APPLICATION_JSON_UTF8));
    return mappingJackson2HttpMessageConverter;
  }  



  @Bean
  public RestTemplate restTemplate() {

    RestTemplate restTemplate = new RestTemplate(getSimpleClientHttpRequestFactory());
    List<HttpMessageConverter<?>> messageConverters = new ArrayList<>();
    // Replaces the default converters; they are consulted in list order, so form data, then plain
    // strings, then JSON.
    messageConverters.add(new FormHttpMessageConverter());
    messageConverters.add(new StringHttpMessageConverter());
    messageConverters.add(mappingJackson2HttpMessageConverter());
    
    
    restTemplate.setMessageConverters(messageConverters);

    // Error statuses do not throw; calling code must check the response status itself.
    restTemplate.setErrorHandler(new ClientErrorHandler());

    return restTemplate;
  }  
  
  
  
  private ClientHttpRequestFactory getSimpleClientHttpRequestFactory() {
    // The same 3000 ms applies to both connecting and reading.
    int timeout = 3000;
    SimpleClientHttpRequestFactory simpleClientHttpRequestFactory = new SimpleClientHttpRequestFactory();
    simpleClientHttpRequestFactory.setConnectTimeout(timeout);
    simpleClientHttpRequestFactory.setReadTimeout(timeout);
    return simpleClientHttpRequestFactory;
  }

}
