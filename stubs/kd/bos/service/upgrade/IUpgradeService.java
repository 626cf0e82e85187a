// Stand-in for the platform's upgrade service type; its main plays the platform's upgrade run.
package kd.bos.service.upgrade;

public interface IUpgradeService {
    UpgradeResult beforeExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName);

    static void main(String[] args) throws Exception {
        IUpgradeService service = (IUpgradeService) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        System.out.println(service.beforeExecuteSqlWithResult(null, null, null, null));
    }
}
