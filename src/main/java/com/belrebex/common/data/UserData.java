/*
 * Holds one local account's fields, with plain getters and setters for greenDAO to read and write;
 * the six-argument constructor passes a null address on to the seven-argument one.
 */
package com.belrebex.common.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A local account, kept by greenDAO (UserDataDao): the phone number is its id, the password is
 * stored as PasswordHash's salted hash, sex is 1 for male and 2 for female.
 */
@Entity
public class UserData {
    /**
     * A boxed Long, so an account built with no arguments has no id until one is set.
     */
    @Id
    private Long id;
    private String password;
    private String userName;
    private String portrait;
    /**
     * A primitive int, so an account built with no arguments has sex 0, which is neither of the
     * two codes in use.
     */
    private int sex;
    private String signature;
    private String address;

    public UserData(Long id, String password, String userName, String portrait, int sex, String signature) {
        this(id, password, userName, portrait, sex, signature, null);
    }

    public UserData(Long id, String password, String userName, String portrait, int sex, String signature,
            String address) {
        this.id = id;
        this.password = password;
        this.userName = userName;
        this.portrait = portrait;
        this.sex = sex;
        this.signature = signature;
        this.address = address;
    }

    public UserData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the string as given, with no hashing here; for PasswordHash.matches to accept a login
     * it must be the salt:hash string PasswordHash.hash returns.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
