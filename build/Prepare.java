/*
 * Prepares the Maven build's inputs in two phases that share the target directory. The AAR phase
 * runs only when the .done stamp or target/classes/androidx is missing: it converts the listed
 * AARs into aar-jetified, unpacks each AAR under target/aar by its base name, extracts its jars
 * into classes or test-classes, patches one Caldroid class and then writes the stamp. The aapt
 * phase runs on every invocation and reads the unpacked folders of the main AARs, so the first
 * phase must have completed at least once before it.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by Maven before compiling (java build/Prepare.java ROOT FRAMEWORK_RES).
 * 1. Rewrites the AARs built on the old support library to androidx (jetifier).
 * 2. Unpacks every AAR; puts its classes.jar (and libs/*.jar) into target/classes, or into
 *    target/test-classes for the AARs only the tests need.
 * 3. Runs Debian's aapt over the app's res and the AARs' res: R for the app and for every
 *    library package (constant ids), and target/resources.ap_ for Robolectric.
 */
public class Prepare {
    /**
     * File names of the AARs that go through jetifier before unpacking; every other AAR is
     * unpacked as delivered. A name must match exactly, version included.
     */
    static final Set<String> JETIFY = Set.of("library-3.1.0.aar", "caldroid-3.0.1.aar",
            "colorpicker-2.1.7.aar", "picasso-2.71828.aar");

    public static void main(String[] args) throws Exception {
        Path root = Path.of(args[0]);
        String frameworkRes = args[1];
        Path target = root.resolve("target");
        Path aarDir = target.resolve("aar");
        Path stamp = aarDir.resolve(".done");
        // The loop below walks only aar-test-in, so an AAR reaches target/classes only if it also
        // lies there. If its name is also in aar-in, mainNames sends it to classes instead of
        // test-classes. sorted turns a missing folder into an empty array.
        File[] mainAars = sorted(target.resolve("aar-in").toFile().listFiles());
        File[] allAars = sorted(target.resolve("aar-test-in").toFile().listFiles());
        Set<String> mainNames = new HashSet<>();
        for (File f : mainAars) mainNames.add(f.getName());

        // The stamp alone is not trusted: if target/classes/androidx is missing, for instance
        // after only the classes folder was removed, the whole phase runs again.
        if (!Files.exists(stamp) || !Files.exists(target.resolve("classes/androidx"))) {
            Files.createDirectories(aarDir);
            for (File aar : allAars) {
                File in = aar;
                if (JETIFY.contains(aar.getName())) {
                    File out = target.resolve("aar-jetified/" + aar.getName()).toFile();
                    out.getParentFile().mkdirs();
                    Set<FileMapping> mapping = new HashSet<>();
                    mapping.add(new FileMapping(aar, out));
                    // Jetifier runs with its default config and writes the rewritten AAR to out.
                    // That copy is then unpacked in place of the original.
                    Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false, false, false, false, false, null,
                            TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(mapping, false, false);
                    in = out;
                }
                // The folder is named from the original AAR name, so a jetified AAR gets the same
                // folder, and aapt later finds it by that name.
                Path dir = aarDir.resolve(name(aar));
                unzip(in.toPath(), dir, false);
                // Jars are extracted without their META-INF. A later jar overwrites files with the
                // same path from an earlier one, and AARs are handled in sorted name order.
                Path classes = target.resolve(mainNames.contains(aar.getName()) ? "classes" : "test-classes");
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (var s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) unzip(jar, classes, true);
            }
            // Must run after all jars are extracted, because the class file comes from the
            // Caldroid AAR's classes.jar. If the file is absent, the read throws before the stamp
            // is written, so the next run repeats the whole phase.
            patchCaldroidOnDetach(target.resolve("classes/com/roomorama/caldroid/CaldroidFragment.class"));
            Files.writeString(stamp, "ok");
        }

        // -m makes aapt write R.java into the -J folder. --auto-add-overlay lets the later -S
        // folders add resources that the app's own res does not declare.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", root.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (File aar : mainAars) {
            Path dir = aarDir.resolve(name(aar));
            Path res = dir.resolve("res");
            // An empty res folder is not passed to aapt.
            if (Files.isDirectory(res) && res.toFile().list().length > 0) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
            // The AAR's assets (BetterPickers' fonts) go into the resource APK, where Robolectric reads them.
            if (Files.isDirectory(dir.resolve("assets"))) {
                cmd.add("-A");
                cmd.add(dir.resolve("assets").toString());
            }
            // Each main AAR must have an AndroidManifest.xml, or readString throws. Its package
            // attribute names a library whose R class aapt also writes; a package already listed
            // is not added twice.
            Matcher m = pkg.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        cmd.addAll(List.of("-I", frameworkRes, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        // aapt prints straight to this process's console. A non-zero exit stops the build with an
        // exception.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * CaldroidFragment.onDetach sets Fragment.mChildFragmentManager to null by reflection, a
     * workaround for an old support-library bug. androidx fragment 1.2 reads that field right after
     * onDetach, so removing a calendar crashed with a NullPointerException. The patched onDetach
     * only calls DialogFragment.onDetach.
     */
    static void patchCaldroidOnDetach(Path classFile) throws IOException {
        // COMPUTE_MAXS makes ASM compute stack and local sizes itself, so the visitMaxs(0, 0)
        // below is replaced by real values.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        new ClassReader(Files.readAllBytes(classFile)).accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                // Every method other than onDetach()V passes through to the writer unchanged.
                if (!name.equals("onDetach") || !desc.equals("()V")) {
                    return super.visitMethod(access, name, desc, signature, exceptions);
                }
                // The new body goes to the writer's visitor. Returning null makes the reader skip
                // the old onDetach instructions, so they are dropped.
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                mv.visitCode();
                mv.visitVarInsn(Opcodes.ALOAD, 0);
                // INVOKESPECIAL on DialogFragment.onDetach is the bytecode of super.onDetach(),
                // with ALOAD 0 supplying this.
                mv.visitMethodInsn(Opcodes.INVOKESPECIAL, "androidx/fragment/app/DialogFragment", "onDetach", "()V", false);
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null;
            }
        }, 0);
        // Overwrites the class file in place. Patching an already patched file yields the same
        // body.
        Files.write(classFile, writer.toByteArray());
    }

    /**
     * listFiles gives no defined order, so sorting fixes the processing order. A null result, from
     * a missing or unreadable folder, becomes an empty array.
     */
    static File[] sorted(File[] files) {
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    static String name(File aar) {
        // Strips only a trailing .aar, e.g. picasso-2.71828.aar gives picasso-2.71828.
        return aar.getName().replaceAll("\\.aar$", "");
    }

    static void unzip(Path zip, Path to, boolean classesOnly) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because each file creates its own parents. With
                // classesOnly, META-INF entries stay out of the class folder.
                if (e.isDirectory() || (classesOnly && e.getName().startsWith("META-INF/"))) continue;
                // Normalising resolves .. segments. An entry whose path would land outside to,
                // such as ../x, is skipped.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only the current entry, up to its end.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
