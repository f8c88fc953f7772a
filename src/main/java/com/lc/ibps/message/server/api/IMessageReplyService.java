/*
 * Provides lookup and removal of message replies under /msg/messageReply: a paged query driven by
 * an APIRequest body, a fetch by one id and a bulk delete by ids. @Validated makes the parameter
 * constraints run before the implementation, and a failure carries the message resolved from the
 * brace-wrapped key.
 */
package com.lc.ibps.message.server.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RequestMapping("/msg/messageReply")
@RestController
public interface IMessageReplyService {
	
	@RequestMapping(value = {"/query"}, method = {RequestMethod.POST})
	APIResult<APIPageList<MessageReplyPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = {"/get"}, method = {RequestMethod.GET})
	APIResult<MessageReplyPo> get(
		@NotBlank(message = "{com.lc.ibps.cloud.message.provider.MessageReplyProvider.messageReplyId}")
		@RequestParam(name = "messageReplyId", required = true) 
		String messageReplyId
	);

	@RequestMapping(value = {"/remove"}, method = {RequestMethod.POST})
	APIResult<Void> remove(
            @NotEmpty(message = "{com.lc.ibps.cloud.message.provider.MessageReplyProvider.messageReplyIds}")
            @RequestParam(name = "messageReplyIds", required = true)
            String[] messageReplyIds
    );
}
