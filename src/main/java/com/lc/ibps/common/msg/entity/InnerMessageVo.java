/*
 * Request body for sending an inner message; when the body is validated, subject must hold text
 * and receiverIds must hold at least one id.
 */
package com.lc.ibps.common.msg.entity;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class InnerMessageVo {
    @NotBlank
    private String subject;
    private String content;
    private String messageType;
    @NotEmpty
    private List<String> receiverIds;
}
