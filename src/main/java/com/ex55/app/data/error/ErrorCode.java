package com.ex55.app.data.error;

/**
 * Description:错误代码
 */

public enum ErrorCode {

    /**
     * 错误码
     */
    CODE_0x01001A(0x01001A, "IllegalRequestException"),

    CODE_0x01002A(0x01002A, "No Data"),
    CODE_0x02001B(0x02001B, "UnknownServerException"),
    /**
     * This code is 0x01000, 4096 in decimal, shorter than the six-digit codes.
     */
    CODE_0x01000(0x01000, "Internal Common Error"),
    CODE_0x02001C(0x02001C, "Rpc_Connect_Exception"),
    CODE_0x04001A(0x04001A, "Sequence_Command_Id_Not_Exist"),
    CODE_0x04002A(0x04002A, "Sequence_Command_Topic_Not_Exist"),
    CODE_0x04002B(0x04002B, "Sequence_Queue_Busy"),


    CODE_0x03006A(0x03006A, "Front_Order_Filled_Log_Id_Not_Exist"),

    CODE_0x02002B(0x02002B, "No Service");

    /**
     * Private Constructor 私有构造
     */
    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    private final int code;
    private final String message;

    /**
     * Returns the numeric value; CODE_0x01002A gives 0x01002A, which is 65578.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


}
