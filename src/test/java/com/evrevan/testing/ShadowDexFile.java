/*
 * Robolectric shadow that lets dalvik's DexFile run on the JVM. Its constructors and close do
 * nothing, loadDex builds a DexFile through the shadowed constructor, and entries lists class
 * names found under the directories of the test class path. The name list is built once and kept
 * in a static, so every DexFile lists the same classes, whatever file it was opened on.
 */
package com.evrevan.testing;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A JVM has no dex files: this lets DexFile list the classes of the test class path's
 * directories (target/classes, target/test-classes), so code that scans its own dex
 * (ARouter's ClassUtils) finds its generated classes.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {
  /**
   * Filled by the first classNames call and returned as is afterwards; volatile so a thread that
   * reads it sees the finished list.
   */
  private static volatile List<String> names;

  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected void __constructor__(File file) {}

  @Implementation
  protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
    return new DexFile(sourcePathName);
  }

  @Implementation
  protected Enumeration<String> entries() {
    return Collections.enumeration(classNames());
  }

  @Implementation
  protected void close() {}

  static List<String> classNames() {
    if (names == null) {
      List<String> out = new ArrayList<>();
      for (String entry : classPath()) {
        Path root = Paths.get(entry);
        // Jars and missing paths are skipped: only directories of loose .class files are walked.
        if (!Files.isDirectory(root)) continue;
        try (Stream<Path> s = Files.walk(root)) {
          s.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
            String rel = root.relativize(p).toString();
            // Drops the 6-character ".class" suffix and turns separators into dots, e.g.
            // com/evrevan/Foo$1.class becomes com.evrevan.Foo$1, so nested and anonymous classes
            // are listed too.
            out.add(rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.'));
          });
        } catch (IOException e) {
          throw new RuntimeException(e);
        }
      }
      names = out;
    }
    return names;
  }

  private static List<String> classPath() {
    List<String> entries = new ArrayList<>();
    // Entries of the Class-Path in a surefirebooter jar's manifest are added after the jar itself;
    // only file: URIs are kept, and a jar that cannot be read adds nothing.
    for (String e : System.getProperty("java.class.path").split(File.pathSeparator)) {
      entries.add(e);
      // surefire's manifest-only jar
      if (e.endsWith(".jar") && new File(e).getName().startsWith("surefirebooter")) {
        try (JarFile jf = new JarFile(e)) {
          String cp = jf.getManifest().getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
          if (cp != null) for (String u : cp.split(" ")) {
            if (u.startsWith("file:")) entries.add(new File(java.net.URI.create(u)).getPath());
          }
        } catch (IOException ignored) {
        }
      }
    }
    return entries;
  }
}
