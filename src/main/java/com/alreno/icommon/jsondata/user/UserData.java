/*
 * Holds a user profile: id, login name, real name, gender, age, income, email, nickname and
 * signature. clone goes through copy, which uses Object.clone to make a field-by-field shallow
 * copy, so the copy shares the same String and Gender references as the original. toString joins
 * every field into one brace-wrapped text of name:value pairs.
 */
package com.alreno.icommon.jsondata.user;

import com.alreno.icommon.jsondata.enumtype.Gender;

import org.common.common.ErrorReporter;

/**
 * 用户信息类
 *
 * 定义了一些用户信息的字段和方法
 */
public class UserData implements Cloneable {

    protected String id; // 用户ID
    protected String userName;// 登陆用用户名
    protected String realName;// 真实姓名
    protected Gender gender; // 用户性别
    protected int age; // 用户年龄
    protected String salary; //用户收入
    protected String email; // 用户email地址
    protected String nickName; //用户昵称
    protected String signature; //用户签名，个性签名

    public String getSignature() {
        return signature;
    }

    public int getAge() {
        return age;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns whatever copy returns, so a failed copy gives null here instead of an exception.
     */
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public Gender getGender() {
        return gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRealName() {
        return realName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public UserData copy() {
        UserData retValue = null;
        try {
            // The class implements Cloneable, so Object.clone does not throw here; if it ever did,
            // the error is reported and null is returned.
            retValue = (UserData) super.clone();
        } catch (CloneNotSupportedException cnEx) {
            ErrorReporter.report(cnEx);
        }
        return retValue;
    }


    public String toString() {
        // Fields are appended as they are, so a null prints as null and age as a plain number, for
        // example {id:7,userName:null,...,age:0,...}.
        return new StringBuilder()
                .append("{")
                .append("id:").append(id).append(",")
                .append("userName:").append(userName).append(",")
                .append("realName:").append(realName).append(",")
                .append("gender:").append(gender).append(",")
                .append("age:").append(age).append(",")
                .append("salary:").append(salary).append(",")
                .append("email:").append(email).append(",")
                .append("nickName:").append(nickName).append(",")
                .append("signature:").append(signature).append("}")
                .toString();
    }

    public String getEmail() {
        return email;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
