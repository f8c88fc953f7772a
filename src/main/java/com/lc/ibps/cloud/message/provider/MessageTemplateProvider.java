/*
 * Manages message templates: create or replace, query, fetch, delete, look up a type's default
 * template and check whether a key is already used within a type. Each method is one repository
 * call wrapped in an APIResult.
 */
package com.lc.ibps.cloud.message.provider;

import java.util.Arrays;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateRepository;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.message.server.api.IMessageTemplateMgrService;
import com.lc.ibps.message.server.api.IMessageTemplateService;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class MessageTemplateProvider implements IMessageTemplateService, IMessageTemplateMgrService {
    private final MessageTemplateRepository repository;

    @Override
    public APIResult<Void> save(MessageTemplatePo messageTemplatePo) {
        repository.save(messageTemplatePo);
        return APIResult.success(null);
    }

    @Override
    public APIResult<APIPageList<MessageTemplatePo>> query(APIRequest apiRequest) {
        return APIResult.success(APIPageList.of(repository.findAll(apiRequest.example(MessageTemplatePo.class), apiRequest.pageRequest())));
    }

    @Override
    public APIResult<MessageTemplatePo> get(String messageTemplateId) {
        return APIResult.success(repository.findById(messageTemplateId).orElse(null));
    }

    @Override
    public APIResult<MessageTemplatePo> getDefaultTemplate(String typeKey) {
        // Returns the first template of the type whose isDefault is "Y", or data null if there is
        // none, e.g. for a type with no templates.
        return APIResult.success(repository.findFirstByTypeKeyAndIsDefault(typeKey, "Y"));
    }

    @Override
    public APIResult<Void> remove(String[] messageTemplateIds) {
        repository.deleteAllById(Arrays.asList(messageTemplateIds));
        return APIResult.success(null);
    }

    @Override
    public APIResult<Boolean> isKeyExists(String id, String key, String typeKey) {
        // A null id becomes an empty string, so the IdNot condition excludes no generated id: for
        // a new template, any row with the same key and typeKey counts; passing a template's own
        // id skips that row, so checking approve with approve's id gives false.
        return APIResult.success(repository.existsByKeyAndTypeKeyAndIdNot(key, typeKey, id == null ? "" : id));
    }
}
