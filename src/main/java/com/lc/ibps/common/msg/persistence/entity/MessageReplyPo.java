/*
 * One reply to message msgId; replyId and replyTime hold the replier and the time, which
 * InnerMessageProvider.saveReply fills in.
 */
package com.lc.ibps.common.msg.persistence.entity;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@Entity
public class MessageReplyPo {
    @Id
    @GeneratedValue(generator = "uuid2")
    private String id;
    @NotBlank
    private String msgId;
    @NotBlank
    private String content;
    private String replyId;
    private LocalDateTime replyTime;
}
