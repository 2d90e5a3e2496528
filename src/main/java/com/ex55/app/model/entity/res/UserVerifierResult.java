/*
 * Plain holder for a user-verification response: the server's code, message and untyped data, plus
 * the account's phone, email, ex55Pin and whether Google binding is on. UserModel's userVerify and
 * userVerifyEmail hand it to their observers.
 */
package com.ex55.app.model.entity.res;

public class UserVerifierResult<T> {
    private Object data;
    private String message;
    private int code;
    private String phone;
    private String email;
    private String ex55Pin;
    /**
     * Read and written through getIsBindingGoogle and setIsBindingGoogle, so the accessor names
     * keep the field's is-prefix rather than using a bare isBindingGoogle().
     */
    private boolean isBindingGoogle;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getEmail() {
        return email;
    }

    public String getEx55Pin() {
        return ex55Pin;
    }

    public boolean getIsBindingGoogle() {
        return isBindingGoogle;
    }

    public String getMessage() {
        return message;
    }

    public String getPhone() {
        return phone;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEx55Pin(String ex55Pin) {
        this.ex55Pin = ex55Pin;
    }

    public void setIsBindingGoogle(boolean isBindingGoogle) {
        this.isBindingGoogle = isBindingGoogle;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
