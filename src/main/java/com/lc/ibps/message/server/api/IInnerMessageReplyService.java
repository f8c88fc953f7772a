/*
 * Exposes one paged query over message replies at /msg/innerMessageReply/query. The filter and
 * paging criteria travel in an APIRequest POST body, and the matching page of replies comes back
 * wrapped in APIResult.
 */
package com.lc.ibps.message.server.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RequestMapping("/msg/innerMessageReply")
@RestController
public interface IInnerMessageReplyService {
    /**
     * The body is required, so a request without one is refused before the method is reached.
     */
    @RequestMapping(value = {"/query"}, method = {RequestMethod.POST})
    APIResult<APIPageList<MessageReplyPo>> query(@RequestBody(required = true) APIRequest apiRequest);
}
