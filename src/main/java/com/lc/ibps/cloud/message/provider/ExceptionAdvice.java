/*
 * Turns exceptions thrown by the controllers into APIResult error bodies. Spring picks the most
 * specific matching handler, so validation failures get a readable message and any other exception
 * falls back to its own message.
 */
package com.lc.ibps.cloud.message.provider;

import javax.validation.ConstraintViolationException;

import com.lc.ibps.cloud.entity.APIResult;

import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class ExceptionAdvice {
    @ExceptionHandler(BindException.class)
    public APIResult<Void> invalidBody(BindException e) {
        // Reports the field error as the field name plus its message, e.g. "subject must not be
        // blank".
        return APIResult.error(e.getFieldError().getField() + " " + e.getFieldError().getDefaultMessage());
    }

    @ExceptionHandler(ConstraintViolationException.class)
    public APIResult<Void> invalidParameter(ConstraintViolationException e) {
        return APIResult.error(e.getConstraintViolations().iterator().next().getMessage());
    }

    @ExceptionHandler(Exception.class)
    public APIResult<Void> error(Exception e) {
        return APIResult.error(e.getMessage());
    }
}
