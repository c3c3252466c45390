/*
 * Plain holder for one account: a phone number, a password and two auth keys, test and prod, with
 * each secret kept both as plain text and as the encrypted hex text that is written to
 * preferences. AccountProvider fills every field from storage, the save subscribers set the
 * encrypted fields after a write, and any field may be null.
 */
package com.alreno.icommon.account;

public class AccountData {
    private String testAuthKey;

    private String encryptedPassword;
    private String encryptedProdAuthKey;

    /**
     * Plain password; null when none is stored or when decrypting the stored value threw.
     */
    private String password;
    private String phoneNumber;
    private String encryptedTestAuthKey;
    private String prodAuthKey;

    public AccountData() {
    }

    public String getTestAuthKey() {
        return testAuthKey;
    }

    public void setTestAuthKey(String testAuthKey) {
        this.testAuthKey = testAuthKey;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    public String getEncryptedProdAuthKey() {
        return encryptedProdAuthKey;
    }

    public void setEncryptedProdAuthKey(String encryptedProdAuthKey) {
        this.encryptedProdAuthKey = encryptedProdAuthKey;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEncryptedTestAuthKey() {
        return encryptedTestAuthKey;
    }

    public void setEncryptedTestAuthKey(String encryptedTestAuthKey) {
        this.encryptedTestAuthKey = encryptedTestAuthKey;
    }

    public String getProdAuthKey() {
        return prodAuthKey;
    }

    public void setProdAuthKey(String prodAuthKey) {
        this.prodAuthKey = prodAuthKey;
    }
}
