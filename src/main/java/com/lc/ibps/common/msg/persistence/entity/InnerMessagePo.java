/*
 * One stored message; its id is a generated UUID string, and the server sets ownerId and
 * createTime when the message is sent.
 */
package com.lc.ibps.common.msg.persistence.entity;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class InnerMessagePo {
    @Id
    @GeneratedValue(generator = "uuid2")
    private String id;
    private String subject;
    private String content;
    private String messageType;
    private String ownerId;
    private LocalDateTime createTime;
}
