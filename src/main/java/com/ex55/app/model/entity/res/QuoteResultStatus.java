/*
 * The two outcomes QuoteResult's factories assign: SUCCESS together with data, and ERROR together
 * with a message.
 */
package com.ex55.app.model.entity.res;

public enum QuoteResultStatus {
    SUCCESS,
    ERROR,
}
