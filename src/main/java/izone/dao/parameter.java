package izone.dao;

public class parameter {

    private String parameterID;
    private String version;
    private String disclaimer;
    private String users;
    private String terminalID;
    private String merchantID;
    private String regionID;
    private String cipherKey;
    private String cipherLastUpdate;
    private String terminalBalance;
    private String lastMAC;

    public void setParameterID(String parameterID) {
        this.parameterID = parameterID;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getCipherKey() {
        return cipherKey;
    }

    public void setCipherKey(String cipherKey) {
        this.cipherKey = cipherKey;
    }

    public String getCipherLastUpdate() {
        return cipherLastUpdate;
    }

    public void setCipherLastUpdate(String cipherLastUpdate) {
        this.cipherLastUpdate = cipherLastUpdate;
    }

    public String getTerminalBalance() {
        return terminalBalance;
    }

    public void setTerminalBalance(String terminalBalance) {
        this.terminalBalance = terminalBalance;
    }

    public String getLastMAC() {
        return lastMAC;
    }

    public void setLastMAC(String lastMAC) {
        this.lastMAC = lastMAC;
    }
}
