/*
 * Provides lookup and removal of message receiver records under /msg/messageReceiver: a paged
 * query driven by an APIRequest body, a fetch by one id and a bulk delete by ids. @Validated makes
 * the parameter constraints run before the implementation, and a failure carries the message
 * resolved from the brace-wrapped key.
 */
package com.lc.ibps.message.server.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RequestMapping("/msg/messageReceiver")
@RestController
public interface IMessageReceiverService {
	
	@RequestMapping(value = {"/query"}, method = {RequestMethod.POST})
	APIResult<APIPageList<MessageReceiverPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = {"/get"}, method = {RequestMethod.GET})
	APIResult<MessageReceiverPo> get(
		@NotBlank(message = "{com.lc.ibps.cloud.message.provider.MessageReceiverProvider.messageReceiverId}")
		@RequestParam(name = "messageReceiverId", required = true) 
		String messageReceiverId
	);
	
	@RequestMapping(value = {"/remove"}, method = {RequestMethod.POST})
	APIResult<Void> remove(
            @NotEmpty(message = "{com.lc.ibps.cloud.message.provider.MessageReceiverProvider.messageReceiverIds}")
            @RequestParam(name = "messageReceiverIds", required = true)
            String[] messageReceiverIds
    );
}
