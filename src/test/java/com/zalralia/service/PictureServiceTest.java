/*
 * Uploads files through PictureService.enviaImg and checks the Picture it returns: a real PNG
 * written into a temporary folder succeeds and reports its size, while a missing file, a text file
 * and a file one byte over the limit each fail with their own message.
 */
package com.zalralia.service;

import static com.zalralia.SharedContext.bean;
import static com.zalralia.SharedContext.params;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalralia.picture.Picture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PictureServiceTest {

  @TempDir
  Path folder;

  @Test
  void anImageIsUploaded() throws Exception {
    File image = folder.resolve("photo.png").toFile();
    // A 3 by 2 image, so the expected 3x2 shows width before height.
    ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", image);
    Picture picture = bean(PictureService.class).enviaImg(params(), image);
    assertTrue(picture.getSuccess());
    assertEquals("OK", picture.getMessage());
    assertEquals("3x2", picture.getMaxSize());
  }

  @Test
  void aMissingFileATextFileAndAFileOver10MbAreNotSent() throws Exception {
    PictureService service = bean(PictureService.class);
    Picture missing = service.enviaImg(params(), folder.resolve("none.png").toFile());
    assertFalse(missing.getSuccess());
    assertTrue(missing.getMessage().startsWith("File Not Found:"));

    File text = Files.writeString(folder.resolve("notes.txt"), "not a picture").toFile();
    assertEquals("File is not a Image!", service.enviaImg(params(), text).getMessage());

    File big = folder.resolve("big.png").toFile();
    // setLength makes a file of 10,000,001 bytes without writing them, one byte over 10 MB counted
    // in units of 1000; its content is no image, so the size message proves the size check comes
    // before the image check.
    try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
      file.setLength(1000 * 1000 * 10 + 1);
    }
    assertEquals("File size greater than 10MB!", service.enviaImg(params(), big).getMessage());
  }

}
