/*
 * Adds a save endpoint for message-read records under /msg/messageRead. IMessageReadService shares
 * this base path for query, get and remove, so the two interfaces must not declare overlapping
 * sub-paths.
 */
package com.lc.ibps.message.server.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RequestMapping("/msg/messageRead")
@RestController
public interface IMessageReadMgrService {
	
	@RequestMapping(value = {"/save"}, method = {RequestMethod.POST})
	APIResult<Void> save(@RequestBody(required = true) @Valid MessageReadPo messageReadPo);
}
