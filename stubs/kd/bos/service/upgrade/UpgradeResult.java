// Stand-in for the platform's upgrade result.
package kd.bos.service.upgrade;

public class UpgradeResult {
    private boolean success;
    private String errorInfo;
    private String log;

    public void setSuccess(boolean success) { this.success = success; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public void setLog(String log) { this.log = log; }

    @Override
    public String toString() { return success + " " + errorInfo + " " + log; }
}
