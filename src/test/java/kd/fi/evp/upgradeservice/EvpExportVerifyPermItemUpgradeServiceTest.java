/*
 * Checks that the upgrade service grants a new permission item to every holder of one existing
 * grant in perms.txt, and that it reports failure once that file is gone.
 */
package kd.fi.evp.upgradeservice;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.junit.Test;

public class EvpExportVerifyPermItemUpgradeServiceTest {
    @Test
    public void grantsExportVerifyToViewHoldersAndReportsFailure() throws Exception {
        Path file = Paths.get("perms.txt");
        // This clears the file at JVM exit even when an assertion fails before the explicit
        // delete.
        file.toFile().deleteOnExit();
        Files.write(file, Arrays.asList("alice 47150e89000000ac evp_bkrs 3CNTEEJCIO6U"));
        EvpExportVerifyPermItemUpgradeService service = new EvpExportVerifyPermItemUpgradeService();
        assertEquals("true null null", service.beforeExecuteSqlWithResult(null, null, null, null).toString());
        assertTrue(Files.readAllLines(file).contains("alice 5S28OIEV=XF7 evp_bkrs 3CNTEEJCIO6U"));
        // With the file deleted, the second run cannot read it, so success becomes false and both
        // error info and log carry the missing path.
        Files.delete(file);
        assertEquals("false EVP_EXPORT_VERIFY_PERM_UPGRADE_ERROR: perms.txt perms.txt",
                service.beforeExecuteSqlWithResult(null, null, null, null).toString());
    }
}
