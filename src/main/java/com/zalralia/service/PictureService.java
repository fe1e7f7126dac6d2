/*
 * Uploads an image file as multipart form data after three local checks and returns a Picture that
 * carries a success flag and a message either way. A rejected file never reaches the network: only
 * a file that exists, probes as an image type and fits the size limit is posted.
 */
package com.zalralia.service;

import com.zalralia.picture.Picture;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@Component
public class PictureService extends AbstractServiceClass {
	
	
	public Picture enviaImg(MultiValueMap<String, String> params, File file) throws IOException {
	
		String contentType;
		if (! file.exists()) {
			return new Picture(false, "File Not Found:" + file.getAbsolutePath());
		} else if ((contentType = Files.probeContentType(file.toPath())) == null || ! contentType.contains("image/")) {
			return new Picture(false, "File is not a Image!");
		} else if (file.length()>(1000*1000*10)) { // 10MB
			return new Picture(false, "File size greater than 10MB!");
		} else {
			this.setWebChildUrl("/pictures");
			final HttpHeaders headers = basicAuthHeaders();
			headers.setContentType(MediaType.MULTIPART_FORM_DATA);
			headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			final LinkedMultiValueMap<String, Object> map = new LinkedMultiValueMap<>();
			map.add("file", new FileSystemResource(file));
			final HttpEntity<LinkedMultiValueMap<String, Object>> httpEntity = new HttpEntity<>(map, headers);
			ResponseEntity<Picture> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.POST,
					httpEntity, Picture.class);
			
			if (result.getStatusCodeValue()  == 204) {
				System.out.println("NO CONTENT SUCCESS");
				// No body to read an id from: the upload succeeded.
				return new Picture(true, "OK");
			} 
			
			// A body without a non-blank id is returned as deserialized, and success is not set
			// here.
			final Picture pic = result.getBody();
			if (StringUtils.isNotBlank(pic.getId())) {
				pic.setSuccess(true);
				pic.setMessage("OK"); 
			}
			return pic;
		}
	}
}
