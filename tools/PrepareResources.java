/*
 * Rebuilds the unpacked library tree from scratch on each run, then feeds it to aapt in a single
 * call. main drives everything: each AAR goes through unpack, which writes the archive under
 * aar-unpacked and spreads its jars into a class folder. When an AAR has a non-empty res folder,
 * that folder also goes through patchResources, which rewrites its XML in place, and the package
 * from each manifest is gathered for --extra-packages. Every folder walk goes through list, which
 * sorts names and treats a missing folder as empty, so the order of the -S arguments is the same
 * between runs.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied
 * into target/aars (and target/test-aars), puts their classes on the class path, makes their
 * resources readable by Debian's aapt v1 and links them with the app's into target/resources.ap_,
 * writing the libraries' R classes to target/generated-sources/r. The app keeps its hand-written R.
 * Arguments: the project folder and framework-res.apk.
 */
public class PrepareResources {
    /**
     * Takes the first package attribute found in the manifest text; a manifest without one adds no
     * package.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Matches a folder name ending in -v and digits: values-v31 gives 31, drawable-v21 gives 21,
     * and values-night does not match.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile(".*-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path unpacked = target.resolve("aar-unpacked");
        // Cleared first so each AAR is unpacked fresh and no file deleted or rewritten by an
        // earlier run carries over.
        deleteTree(unpacked);
        List<String> resDirs = new ArrayList<>();
        // A linked set keeps first-seen order and drops repeats, so the colon-joined list names
        // each package once.
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : list(target.resolve("aars"))) {
            Path dir = unpack(aar, unpacked, target.resolve("classes"));
            Path res = dir.resolve("res");
            // AARs without resources are left out of the -S list.
            if (Files.isDirectory(res) && list(res).size() > 0) {
                patchResources(res);
                resDirs.add(res.toString());
            }
            Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
        // Test AARs only give classes; their resources and packages are not linked.
        for (Path aar : list(target.resolve("test-aars"))) {
            unpack(aar, unpacked, target.resolve("test-classes"));
        }
        // Removes this package from the extra list; its R is the one deleted after linking.
        packages.remove("com.belsanex.donttouch");

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(target.resolve("assets"));
        // -m writes R.java files into the -J folder, and --non-constant-id makes their ids
        // non-final. --auto-add-overlay lets later -S folders add resources the earlier ones lack.
        // The app's res comes first, so on a clash it takes precedence over the library folders
        // after it.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--non-constant-id",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", args[1],
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        cmd.addAll(List.of("-A", target.resolve("assets").toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "-J", gen.toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // waitFor blocks until aapt exits; a non-zero exit stops the build before R.java is
        // deleted.
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // The app's own R.java is hand-written; only the libraries' R classes are compiled.
        Files.delete(gen.resolve("com/belsanex/donttouch/R.java"));
    }

    static Path unpack(Path aar, Path unpacked, Path classes) throws IOException {
        // The folder name is the file name without a trailing .aar, e.g. core-1.0.aar unpacks into
        // aar-unpacked/core-1.0.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the AAR's folder, such as ../x, are
                // skipped.
                if (e.isDirectory() || !out.startsWith(dir)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
                String entry = e.getName();
                // Only classes.jar and jars under libs/ are spread into the class folder, each
                // right after it has been written out.
                if (entry.equals("classes.jar") || (entry.startsWith("libs/") && entry.endsWith(".jar"))) {
                    extractJar(out, classes);
                }
            }
        }
        return dir;
    }

    static void extractJar(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = classes.resolve(e.getName()).normalize();
                // META-INF entries such as manifests and signatures are left out, so jars do not
                // overwrite each other's.
                if (e.isDirectory() || !out.startsWith(classes) || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Later jars replace same-named classes from earlier ones; with sorted AARs, the
                // last one in name order wins.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Rewrites what aapt v1 refuses in library resources: folders for API levels above 29 (they
     * name newer framework colours), {@code <id name>}, formats given to android: attributes,
     * percentage dimens, and {@code @id/} references to ids declared further down a layout.
     */
    static void patchResources(Path res) throws IOException {
        for (Path folder : list(res)) {
            Matcher v = VERSION_QUALIFIER.matcher(folder.getFileName().toString());
            // values-v30 is removed because 30 > 29, while values-v29 and folders without a
            // version are kept.
            if (v.matches() && Integer.parseInt(v.group(1)) > 29) {
                deleteTree(folder);
                continue;
            }
            // Only values* folders get the XML rewrites; other folders get only the @id/ to @+id/
            // change.
            boolean values = folder.getFileName().toString().startsWith("values");
            for (Path file : list(folder)) {
                if (!file.toString().endsWith(".xml")) {
                    continue;
                }
                String text = Files.readString(file);
                String fixed;
                if (values) {
                    fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                            .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                } else {
                    // @+id/ declares the id where it is used, so references ahead of the
                    // declaration resolve.
                    fixed = text.replace("\"@id/", "\"@+id/");
                }
                // A file is written back only when a replacement changed something.
                if (!fixed.equals(text)) {
                    Files.writeString(file, fixed);
                }
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted so the build does not depend on the file system's listing order.
            return s.sorted().toList();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent folder, so each folder is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) {
                Files.delete(p);
            }
        }
    }
}
