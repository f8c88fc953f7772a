/*
 * Links message msgId to one recipient. InnerMessageProvider builds these with the all-args
 * constructor as (id, msgId, receiverId), so the field order must stay as it is.
 */
package com.lc.ibps.common.msg.persistence.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Entity
@NoArgsConstructor
@AllArgsConstructor
public class MessageReceiverPo {
    @Id
    @GeneratedValue(generator = "uuid2")
    private String id;
    @NotBlank
    private String msgId;
    @NotBlank
    private String receiverId;
}
