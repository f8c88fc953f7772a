/*
 * Wraps each endpoint reply: state 200 with data on success, or state 500 with a message on error;
 * the state is a body field, not the HTTP status.
 */
package com.lc.ibps.cloud.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class APIResult<T> {
    private int state;
    private String message;
    private T data;

    public static <T> APIResult<T> success(T data) {
        return new APIResult<>(200, null, data);
    }

    public static <T> APIResult<T> error(String message) {
        return new APIResult<>(500, message, null);
    }
}
