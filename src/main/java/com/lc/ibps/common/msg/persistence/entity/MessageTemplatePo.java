/*
 * A named message template, identified by key within typeKey; an isDefault of "Y" marks the type's
 * default, which MessageTemplateProvider looks up.
 */
package com.lc.ibps.common.msg.persistence.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@Entity
public class MessageTemplatePo {
    @Id
    @GeneratedValue(generator = "uuid2")
    private String id;
    @NotBlank
    private String name;
    @NotBlank
    @Column(name = "template_key")
    private String key;
    @NotBlank
    private String typeKey;
    private String isDefault;
    private String subject;
    private String content;
}
