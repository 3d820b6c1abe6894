// Build helper (run as a single-file program by exec-maven-plugin).
//   unpack AAR_DIR CLASSES_OUT RES_OUT  : puts every AAR's classes.jar and libs/*.jar into CLASSES_OUT, and its
//                                         res/ (rewritten for aapt 1) into RES_OUT/<aar>/res, listing in
//                                         RES_OUT/packages.txt each package whose R.txt is not empty.
//   aapt MANIFEST FRAMEWORK GEN_DIR AP_OUT ASSETS APP_RES RES_OUT EXTRA_PACKAGES : runs Debian's aapt over the
//                                         app's res first, then every AAR's, making R for each package.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Both commands use one RES_OUT layout. unpack writes the RES_OUT/<aar>/res trees and
 * packages.txt, and aapt reads that same packages.txt, so unpack has to run first.
 */
public class Tool {
    public static void main(String[] a) throws Exception {
        // a[0] picks the command. The aapt branch gets the whole array, so its paths start at
        // a[1].
        if (a[0].equals("unpack")) unpack(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]));
        else if (a[0].equals("aapt")) aapt(a);
        else throw new IllegalArgumentException(a[0]);
    }

    /**
     * Only files ending in .aar are read. Sorting fixes the order of packages.txt. When two AARs
     * hold the same class file, the later one in that order wins, because every copy replaces an
     * existing file.
     */
    static void unpack(Path aarDir, Path classesOut, Path resOut) throws Exception {
        Files.createDirectories(classesOut);
        Files.createDirectories(resOut);
        List<String> packages = new ArrayList<>();
        File[] aars = aarDir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            // Only a trailing .aar is cut, so lib-1.0.aar gives lib-1.0, which is its folder under
            // RES_OUT and the first word of its packages.txt line.
            String name = aar.getName().replaceAll("\\.aar$", "");
            String pkg = null;
            boolean hasR = false;
            Path res = resOut.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar)) {
                // In the first pass, macros from every values folder are gathered before any file
                // is written, because a file may use a macro declared in another file.
                Map<String, String> macros = new HashMap<>();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    // This takes res/values-v21/attrs.xml but not files nested one folder deeper.
                    if (!e.getName().matches("res/values[^/]*/[^/]+\\.xml")) continue;
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(read(zip.getInputStream(e)));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    // The entry is opened again because the first stream was read to its end. A
                    // percent dimen such as w = 50% maps @dimen/w to @fraction/w, matching the
                    // fraction item that rewrite makes of it.
                    m = Pattern.compile("<dimen name=\"([^\"]+)\">[0-9.]+%</dimen>").matcher(read(zip.getInputStream(e)));
                    while (m.find()) macros.put("@dimen/" + m.group(1), "@fraction/" + m.group(1));
                }
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classesOut);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package attribute counts. Without one, pkg stays null and
                        // this AAR's res is dropped at the end.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip.getInputStream(e)));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // hasR is true only when R.txt holds more than whitespace.
                        hasR = read(zip.getInputStream(e)).trim().length() > 0;
                    } else if (n.startsWith("res/")) {
                        // dir is the folder below res/, so res/layout-v21/a.xml gives layout-v21.
                        String dir = n.substring(4, n.lastIndexOf('/'));
                        if (skipDir(dir)) continue;
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        if (n.endsWith(".xml")) {
                            Files.write(out, rewrite(inline(read(zip.getInputStream(e)), macros), dir.startsWith("values"))
                                    .getBytes(StandardCharsets.UTF_8));
                        } else {
                            Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // The res tree is kept only with a package, a non-empty R.txt and at least one written
            // res file. Otherwise the whole RES_OUT/<name> folder is removed. The space-separated
            // line is what aapt splits.
            if (pkg != null && hasR && Files.isDirectory(res)) packages.add(name + " " + pkg);
            else deleteTree(resOut.resolve(name));
        }
        // packages.txt is written even when empty, and then aapt adds only the app's res.
        Files.write(resOut.resolve("packages.txt"), packages);
    }

    // Qualifiers of API 30 and above use names that aapt 1 with framework-res of API 29 does not know.
    static boolean skipDir(String dir) {
        // The first -vNN decides: values-v31 and values-night-v30 are skipped, while drawable-v21
        // and values-v9 are kept.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static String inline(String xml, Map<String, String> macros) {
        // Up to five rounds let chained macros resolve. With a mapped to @macro/b and b to
        // @string/x, round one gives @macro/b and round two gives @string/x. Unknown names stay as
        // written.
        for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
            StringBuffer sb = new StringBuffer();
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            xml = sb.toString();
        }
        // A reference is switched only when < or " follows it, so mapping @dimen/gap leaves
        // @dimen/gap_large alone.
        for (Map.Entry<String, String> e : macros.entrySet())
            if (e.getKey().startsWith("@dimen/")) xml = xml.replace(e.getKey() + "<", e.getValue() + "<").replace(e.getKey() + "\"", e.getValue() + "\"");
        return xml;
    }

    static String rewrite(String xml, boolean values) {
        // For example, <id name="x"/> becomes <item type="id" name="x"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Macro declarations are removed, since inline has already replaced their uses.
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        if (values) {
            // This produces the fraction type that the @dimen to @fraction map in unpack points
            // at.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+)%</dimen>",
                    "<item name=\"$1\" type=\"fraction\">$2%</item>");
            StringBuffer sb = new StringBuffer();
            // (?s) lets a block span lines, and the lazy .*? stops at the first closing tag, so
            // each styleable is rewritten on its own.
            Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(styleable(m.group())));
            m.appendTail(sb);
            xml = sb.toString();
            // Items setting a framework attribute listed in NEW_ATTRS are removed, first in the
            // form with a body, then in the self-closing form.
            xml = xml.replaceAll("<item name=\"android:(" + NEW_ATTRS + ")\"[^>]*>[^<]*</item>", "");
            xml = xml.replaceAll("<item name=\"android:(" + NEW_ATTRS + ")\"[^>]*/>", "");
        } else {
            // @+id/ lets aapt create an id that no values file of this package declares.
            xml = xml.replace("\"@id/", "\"@+id/");
            xml = xml.replaceAll("\\sandroid:(" + NEW_ATTRS + ")=\"[^\"]*\"", "");
        }
        return xml;
    }

    // Framework attributes added after API 29.
    static final String NEW_ATTRS = "lStar|fontVariationSettings|dialogCornerRadius|windowLayoutInDisplayCutoutMode"
            + "|requestOptimizedMode|splitMotionEvents|windowSplashScreen[A-Za-z]*|attributionTags|preferKeepClear"
            + "|handwritingBoundsOffset[A-Za-z]*|autoHandwritingEnabled|textLocale|showBackdrop|enableOnBackInvokedCallback"
            + "|allowClearUserDataOnFailedRestore|allowGameAngleDriver|allowGameDownscaling|allowGameFpsOverride"
            + "|focusedByDefault";

    /**
     * android: attributes lose their format, and a repeated android: name in the same block is
     * dropped. One listed in NEW_ATTRS is declared locally instead, so <attr
     * name="android:lStar"/> becomes <attr name="android_lStar" format="string|float"/>. Other
     * attributes keep their format, with name moved first.
     */
    static String styleable(String s) {
        Set<String> seen = new HashSet<>();
        StringBuffer sb = new StringBuffer();
        Matcher m = Pattern.compile("<attr ([^>]*?)(/>|>)").matcher(s);
        while (m.find()) {
            Matcher nm = Pattern.compile("\\s*name=\"([^\"]+)\"").matcher(m.group(1));
            if (!nm.find()) continue;
            // rest is the tag with the name removed. For <attr format="color" name="c">, name is c
            // and rest is format="color" with a leading space.
            String name = nm.group(1), rest = " " + nm.replaceFirst("").trim(), end = m.group(2);
            // A tag with only a name would leave a lone space, so rest is cleared.
            if (rest.equals(" ")) rest = "";
            if (name.startsWith("android:")) {
                if (name.matches("android:(" + NEW_ATTRS + ")")) {
                    name = "android_" + name.substring(8);
                    rest = " format=\"string|float\"";
                }
                else rest = rest.replaceAll("\\sformat=\"[^\"]*\"", "");
                if (!seen.add(name)) { m.appendReplacement(sb, ""); continue; }
            }
            m.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"" + name + "\"" + rest + end));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * The arguments are a[1] manifest, a[2] framework for -I, a[3] gen dir, a[4] output package,
     * a[5] optional assets, a[6] app res, a[7] RES_OUT and a[8] an optional colon-separated
     * package list.
     */
    static void aapt(String[] a) throws Exception {
        Path resOut = Paths.get(a[7]);
        // -m makes package folders under the -J dir, and --auto-add-overlay lets later -S folders
        // add resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", a[1], "-I", a[2], "-J", a[3], "-F", a[4]));
        Files.createDirectories(Paths.get(a[3]));
        if (Files.isDirectory(Paths.get(a[5]))) { cmd.add("-A"); cmd.add(a[5]); }
        cmd.add("-S"); cmd.add(a[6]);
        List<String> extra = new ArrayList<>();
        // A missing or empty a[8] adds no packages.
        if (a.length > 8 && !a[8].isEmpty()) extra.addAll(Arrays.asList(a[8].split(":")));
        for (String line : Files.readAllLines(resOut.resolve("packages.txt"))) {
            String[] p = line.split(" ");
            // Each AAR res folder is added after the app's, in packages.txt order.
            cmd.add("-S"); cmd.add(resOut.resolve(p[0]).resolve("res").toString());
            // A package that is already listed is not added again.
            if (!extra.contains(p[1])) extra.add(p[1]);
        }
        cmd.add("--extra-packages"); cmd.add(String.join(":", extra));
        // inheritIO sends aapt's output to this process's console, and waitFor blocks until aapt
        // exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    /**
     * Entries whose normalized path leaves out, such as ../x.class, are skipped.
     */
    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            Path p = out.resolve(e.getName()).normalize();
            if (!p.startsWith(out)) continue;
            Files.createDirectories(p.getParent());
            // Only the current entry is copied, since ZipInputStream reports end of stream at each
            // entry's end.
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Reverse order puts every child before its folder, so each folder is empty when its turn
     * comes.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
