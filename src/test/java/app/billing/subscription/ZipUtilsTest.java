/*
 * Zips a folder holding a nested directory and a binary file, unzips the archive elsewhere and
 * expects the same tree and bytes back. It runs on plain JUnit with a temporary folder.
 */
package app.billing.subscription;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void packedFolderUnzipsToTheSameFilesAndContents() throws Exception {
        File world = tmp.newFolder("world");
        new File(world, "db").mkdirs();
        // Byte 255 checks that bytes above 127 survive the round trip unchanged.
        Files.write(new File(world, "level.dat").toPath(), new byte[] {0, 1, 2, (byte) 255});
        Files.write(new File(world, "db/CURRENT").toPath(), "MANIFEST-000001\n".getBytes(StandardCharsets.UTF_8));
        File packed = new File(tmp.getRoot(), "world.mcworld");
        File out = tmp.newFolder("out");
        AtomicInteger done = new AtomicInteger();

        // Each call is expected to run its callback once when finished, which the count of 2 below
        // checks.
        ZipUtilsKt.zip(new String[] {world.getPath()}, packed.getPath(), done::incrementAndGet);
        ZipUtilsKt.unzip(packed, out, done::incrementAndGet);

        assertEquals(2, done.get());
        // The archive keeps the top folder's name, so the copy lands in out/world.
        File copy = new File(out, "world");
        // Exactly two entries, level.dat and db, so nothing extra was unpacked.
        assertEquals(2, copy.list().length);
        assertArrayEquals(new String[] {"CURRENT"}, new File(copy, "db").list());
        assertArrayEquals(Files.readAllBytes(new File(world, "level.dat").toPath()),
                Files.readAllBytes(new File(copy, "level.dat").toPath()));
        assertArrayEquals(Files.readAllBytes(new File(world, "db/CURRENT").toPath()),
                Files.readAllBytes(new File(copy, "db/CURRENT").toPath()));
    }
}
