/*
 * Holds the fields of a login response as plain state with no logic. Most setters return this, so
 * several values can be set in one chained expression. The one setter that returns void has to be
 * called as a separate statement.
 */
package com.ex55.app.model.entity.res;

public class LoginResult {

	private String code;
	/**
	 * Typed as Object, so callers must check or cast the value themselves, because nothing here
	 * limits what it holds.
	 */
	private Object data;
	/**
	 * A primitive long, so it reads 0 when never set rather than null.
	 */
	private long expiredTime;
	private String message;
	private String token;
	private String ex55Pin;
	private boolean needGoogleCode;

	public String getCode() {
		return code;
	}

	public Object getData() {
		return data;
	}

	public String getEx55Pin() {
		return ex55Pin;
	}

	public long getExpiredTime() {
		return expiredTime;
	}

	public String getMessage() {
		return message;
	}

	public String getToken() {
		return token;
	}

	public boolean isNeedGoogleCode() {
		return needGoogleCode;
	}

	public LoginResult setCode(String code) {
		this.code = code;
		return this;
	}

	public LoginResult setData(Object data) {
		this.data = data;
		return this;
	}

	public void setEx55Pin(String ex55Pin) {
		this.ex55Pin = ex55Pin;
	}

	public LoginResult setExpiredTime(long expiredTime) {
		this.expiredTime = expiredTime;
		return this;
	}

	public LoginResult setMessage(String message) {
		this.message = message;
		return this;
	}

	public LoginResult setNeedGoogleCode(boolean needGoogleCode) {
		this.needGoogleCode = needGoogleCode;
		return this;
	}

	public LoginResult setToken(String token) {
		this.token = token;
		return this;
	}
}
