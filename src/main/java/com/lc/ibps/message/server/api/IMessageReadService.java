/*
 * Provides lookup and removal of message-read records under /msg/messageRead: a paged query driven
 * by an APIRequest body, a fetch by a single id and a bulk delete by ids. @Validated makes the
 * parameter constraints run before any implementation code, and a failure is reported with the
 * message resolved from the brace-wrapped key.
 */
package com.lc.ibps.message.server.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RequestMapping("/msg/messageRead")
@RestController
public interface IMessageReadService {
	
	@RequestMapping(value = {"/query"}, method = {RequestMethod.POST})
	APIResult<APIPageList<MessageReadPo>> query(@RequestBody(required = true) APIRequest apiRequest);
	
	@RequestMapping(value = {"/get"}, method = {RequestMethod.GET})
	APIResult<MessageReadPo> get(
		@NotBlank(message = "{com.lc.ibps.cloud.message.provider.MessageReadProvider.messageReadId}")
		@RequestParam(name = "messageReadId", required = true) 
		String messageReadId
	);
	
	@RequestMapping(value = {"/remove"}, method = {RequestMethod.POST})
	APIResult<Void> remove(
            @NotEmpty(message = "{com.lc.ibps.cloud.message.provider.MessageReadProvider.messageReadIds}")
            @RequestParam(name = "messageReadIds", required = true)
            String[] messageReadIds
    );
}
