/*
 * Holds a team member's account id, inviter id, pin, contact strings, registration and last-mining
 * dates and an effective flag, as a plain bean. Every value is stored as given, and no format or
 * relation between fields is checked.
 */
package com.ex55.app.model.entity.res;

public class TeamMiningInfoDataResult {
    private String accountId;
    /**
     * effective is a primitive boolean, so a new instance reads false. A value that was never set
     * cannot be told apart from an explicit false.
     */
    private boolean effective;
    private String ex55Pin;
    private String inviteAccountId;
    /**
     * Both dates are kept as Strings, so no parsing, validation or ordering happens in this class.
     */
    private String lastMiningDate;
    private String profileEmail;
    private String profilePhone;
    private String registerDate;

    public String getAccountId() {
        return accountId;
    }

    public String getEx55Pin() {
        return ex55Pin;
    }

    public String getInviteAccountId() {
        return inviteAccountId;
    }

    public String getLastMiningDate() {
        return lastMiningDate;
    }

    public String getProfileEmail() {
        return profileEmail;
    }

    public String getProfilePhone() {
        return profilePhone;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }

    public void setEx55Pin(String ex55Pin) {
        this.ex55Pin = ex55Pin;
    }

    public void setInviteAccountId(String inviteAccountId) {
        this.inviteAccountId = inviteAccountId;
    }

    public void setLastMiningDate(String lastMiningDate) {
        this.lastMiningDate = lastMiningDate;
    }

    public void setProfileEmail(String profileEmail) {
        this.profileEmail = profileEmail;
    }

    public void setProfilePhone(String profilePhone) {
        this.profilePhone = profilePhone;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }
}
