// Working replacement of the platform's permission store: grants are lines "holder permItemId entityNumber appId" of perms.txt.
package kd.bos.ext.permission.mservice;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class PermissionUpgradeServiceImpl {
    public void addPermItemsByExistPermItem(String existPermItemId, String existEntityNumber, String existAppId,
            String targetEntityNumber, String targetAppId, List<String> addPermItemIds) throws IOException {
        Path file = Paths.get("perms.txt");
        Set<String> grants = new LinkedHashSet<>(Files.readAllLines(file));
        for (String grant : new ArrayList<>(grants)) {
            String[] f = grant.split(" ");
            if (f.length == 4 && f[1].equals(existPermItemId) && f[2].equals(existEntityNumber) && f[3].equals(existAppId)) {
                for (String item : addPermItemIds) grants.add(f[0] + " " + item + " " + targetEntityNumber + " " + targetAppId);
            }
        }
        Files.write(file, grants);
    }
}
