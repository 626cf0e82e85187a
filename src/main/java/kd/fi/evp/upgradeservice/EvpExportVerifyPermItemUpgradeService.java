/*
 * Before the upgrade SQL runs, grants an extra permission item on each listed entity to whoever
 * already holds a given existing item on it. The outcome is reported through an UpgradeResult.
 */
package kd.fi.evp.upgradeservice;

import java.util.Collections;

import kd.bos.ext.permission.mservice.PermissionUpgradeServiceImpl;
import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;

/**
 * 为已有查看权限项的实体增加导出验真权限项
 */
public class EvpExportVerifyPermItemUpgradeService implements IUpgradeService {

    private final static String EVP_APP_ID = "3CNTEEJCIO6U";

    private final static String VIEW_PERM_ITEM_ID = "47150e89000000ac";

    private final static String EXPORT_VERIFY_PERM_ITEM_ID = "5S28OIEV=XF7";

    private static final String[] ENTITY_NUMBERS = {
            "evp_atrreceiver", "evp_raireceiver",
            "evp_bkrs", "evp_bkerreceiver",
            "evp_invordreceiver", "evp_invspclreceiver","evp_invtlfreceiver",
            "evp_einvordreceiver", "evp_einvspclreceiver",
            "evp_ntrevgpmreceiver",
            "evp_efi"
    };

    @Override
    public UpgradeResult beforeExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName) {
        UpgradeResult result = new UpgradeResult();
        try {
            PermissionUpgradeServiceImpl permService = new PermissionUpgradeServiceImpl();
            for (String entityNumber : ENTITY_NUMBERS) {
                // Source and target entity and app are the same, so holders of the view item on an
                // entity also receive the export-verify item on that same entity.
                permService.addPermItemsByExistPermItem(VIEW_PERM_ITEM_ID, entityNumber, EVP_APP_ID,
                        entityNumber, EVP_APP_ID, Collections.singletonList(EXPORT_VERIFY_PERM_ITEM_ID));
            }
            result.setSuccess(true);
        } catch (Exception e) {
            // A failure on any entity aborts the remaining ones, and the exception message is
            // copied into both the error info and the log.
            result.setSuccess(false);
            result.setErrorInfo("EVP_EXPORT_VERIFY_PERM_UPGRADE_ERROR: " + e.getMessage());
            result.setLog(e.getMessage());
        }
        return result;
    }

}
