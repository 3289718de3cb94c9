// Build step run by exec-maven-plugin before compiling (shared/BUILD.md):
// stages the sources minus the pom's exclude list, unzips each AAR's classes into the class path,
// runs aapt once for R and the resource package, and writes Robolectric's test_config.properties.
// Arguments: basedir, target dir, app package, exclude list (one path per line).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    /**
     * Runs its steps in a fixed order: staging the sources, unpacking the AARs, running aapt, then
     * writing the test properties. The properties name resources.ap_, so they are written only
     * after aapt has succeeded.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        String pkg = args[2];
        // The exclude list is split on any run of whitespace and empty tokens are dropped, so "\n
        // a/B.java\n" gives the set {"a/B.java"}.
        Set<String> excludes = Arrays.stream(args[3].split("\\s+")).filter(s -> !s.isEmpty()).collect(Collectors.toSet());

        Path staged = target.resolve("src-main");
        // The staged tree is cleared first, so a source that was removed or newly excluded does
        // not stay from an earlier run.
        deleteTree(staged);
        Path java = base.resolve("src/main/java");
        try (Stream<Path> files = Files.walk(java)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators become '/', so the relative path matches the entries of the exclude
                // list on any platform.
                String rel = java.relativize(f).toString().replace('\\', '/');
                if (excludes.contains(rel)) continue;
                Path to = staged.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Removes the compiler plugin's recorded state, so the next compile does not compare
        // against the file set of an earlier staging.
        deleteTree(target.resolve("maven-status/maven-compiler-plugin/compile"));

        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        // Classes from main AARs go to target/classes and those from test AARs to test-classes.
        // Only the main scope adds resource folders and extra packages.
        for (String[] scope : new String[][] {{"aar", "classes"}, {"aar-test", "test-classes"}}) {
            Path dir = target.resolve(scope[0]);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            // Sorting fixes the order of unpacking, and with it the order of the -S folders and
            // the extra packages.
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                // "lib-1.0.aar" unpacks its resources into the folder "lib-1.0" beside it, which
                // is cleared first.
                Path out = dir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
                deleteTree(out);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // classes.jar and each jar under libs/ are unpacked straight into the
                        // class directory. A class path met again overwrites the earlier copy, so
                        // the later AAR in sorted order wins.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) { unzipClasses(in, target.resolve(scope[1])); }
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            Path to = out.resolve(n);
                            Files.createDirectories(to.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to); }
                        }
                    }
                }
                if (scope[0].equals("aar") && Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res").toString());
                Path rtxt = out.resolve("R.txt");
                // Only a main AAR whose R.txt is not empty gives its manifest package, and each
                // package is added once.
                if (scope[0].equals("aar") && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    String p = manifestPackage(out.resolve("AndroidManifest.xml"));
                    if (p != null && !packages.contains(p)) packages.add(p);
                }
            }
        }

        Path gen = target.resolve("generated-sources/r");
        // Clearing the output keeps R classes for packages no longer listed from staying.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package folders under -J for R, -F writes the resource package, and
        // --auto-add-overlay lets the AAR folders that follow add new resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // The packages are joined with ':', as in "a.b:c.d", so an R class is also generated for
        // each of them.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // inheritIO puts aapt's output in the build log. A nonzero exit stops the build before the
        // properties are written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    /**
     * The caller closes the outer stream. Manifest entries are skipped, and REPLACE_EXISTING lets
     * several jars write the same path.
     */
    static void unzipClasses(InputStream jar, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
            Path to = dest.resolve(e.getName());
            Files.createDirectories(to.getParent());
            Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Takes the first package="..." found anywhere in the text. It gives null when the file is
     * missing or has no such attribute.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts a directory's contents before the directory itself, so each one
            // is empty when deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
