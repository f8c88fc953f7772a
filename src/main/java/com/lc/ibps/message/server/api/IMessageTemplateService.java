/*
 * Serves message templates under /msg/messageTemplate: a paged query, a fetch by id, a fetch by
 * type key, bulk removal and a check of whether a template key exists. @Validated makes the
 * constraints on the string parameters run before the implementation. The id parameter of
 * isKeyExists is the only string parameter left unconstrained.
 */
package com.lc.ibps.message.server.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RequestMapping("/msg/messageTemplate")
@RestController
public interface IMessageTemplateService {

	@RequestMapping(value = {"/query"}, method = {RequestMethod.POST})
	APIResult<APIPageList<MessageTemplatePo>> query(@RequestBody(required = true) APIRequest apiRequest);

	@RequestMapping(value = {"/get"}, method = {RequestMethod.GET})
	APIResult<MessageTemplatePo> get(
			@NotBlank(message = "{com.lc.ibps.cloud.message.provider.MessageTemplateProvider.messageTemplateId}")
			@RequestParam(name = "messageTemplateId", required = true)
					String messageTemplateId
	);

	@RequestMapping(value = {"/getDefaultTemplate"}, method = {RequestMethod.GET})
	APIResult<MessageTemplatePo> getDefaultTemplate(
			@NotBlank(message = "{com.lc.ibps.cloud.message.provider.MessageTemplateProvider.typeKey}")
			@RequestParam(name = "typeKey", required = true)
					String typeKey
	);

	@RequestMapping(value = {"/remove"}, method = {RequestMethod.POST})
	APIResult<Void> remove(
			@NotEmpty(message = "{com.lc.ibps.cloud.message.provider.MessageTemplateProvider.messageTemplateIds}")
			@RequestParam(name = "messageTemplateIds", required = true)
					String[] messageTemplateIds
	);

	@RequestMapping(value = {"/isKeyExists"}, method = {RequestMethod.GET})
	APIResult<Boolean> isKeyExists(@RequestParam(name = "id", required = false) String id, @NotEmpty(message = "{com.lc.ibps.cloud.message.provider.MessageTemplateProvider.key}")
			@RequestParam(name = "key", required = true) String key, @NotEmpty(message = "{com.lc.ibps.cloud.message.provider.MessageTemplateProvider.messageTemplateId}")
									   @RequestParam(name = "typeKey", required = true) String typeKey);
}
