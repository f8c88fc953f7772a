/*
 * Stores templates, with two derived queries: the first default template of a type, and whether
 * another id already uses a key within a type.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MessageTemplateRepository extends JpaRepository<MessageTemplatePo, String> {
    MessageTemplatePo findFirstByTypeKeyAndIsDefault(String typeKey, String isDefault);

    boolean existsByKeyAndTypeKeyAndIdNot(String key, String typeKey, String id);
}
