/*
 * Defines the read and housekeeping endpoints for inner messages under /msg/innerMessage: paged
 * received and sent listings, a lookup by id, two message lists, bulk removal and bulk marking as
 * read. Because the interface is @Validated, the @NotBlank and @NotEmpty constraints on request
 * parameters are checked before the implementation runs, and the brace-wrapped texts are resolved
 * as keys from the validation message bundle. The save endpoints on the same base path are in
 * IInnerMessageMgrService.
 */
package com.lc.ibps.message.server.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RequestMapping("/msg/innerMessage")
@RestController
public interface IInnerMessageService {
    /**
     * receive and sent take the same APIRequest body and return the same page shape, and differ
     * only in their path.
     */
    @RequestMapping(value = {"/receive"}, method = {RequestMethod.POST})
    APIResult<APIPageList<InnerMessagePo>> receive(@RequestBody(required = true) APIRequest apiRequest);

    @RequestMapping(value = {"/sent"}, method = {RequestMethod.POST})
    APIResult<APIPageList<InnerMessagePo>> sent(@RequestBody(required = true) APIRequest apiRequest);

    @RequestMapping(value = {"/get"}, method = {RequestMethod.GET})
    APIResult<InnerMessagePo> get(
            @NotBlank(message = "{com.lc.ibps.cloud.message.provider.InnerMessageProvider.innerMessageId}")
            @RequestParam(name = "innerMessageId", required = true)
            String innerMessageId);


    @RequestMapping(value = {"/msgList"}, method = {RequestMethod.GET})
    APIResult<APIPageList<InnerMessagePo>> msgList();

    /**
     * Overloads msgList with a required messageType. The base path is prefixed, so the full path
     * is /msg/innerMessage/msg/list/unread.
     */
    @RequestMapping(value = {"/msg/list/unread"}, method = {RequestMethod.GET})
    APIResult<APIPageList<InnerMessagePo>> msgList(@NotBlank(message = "{com.lc.ibps.cloud.message.provider.InnerMessageProvider.innerMessageIds}")
            @RequestParam(name = "messageType", required = true)
            String messageType);

    @RequestMapping(value = {"/remove"}, method = {RequestMethod.POST})
    APIResult<Void> remove(@NotEmpty(message = "{com.lc.ibps.cloud.message.provider.InnerMessageProvider.innerMessageIds}")
                                              @RequestParam(name = "innerMessageIds", required = true)
                                              String[] innerMessageIds);



    /**
     * Binds and validates innerMessageIds the same way as remove.
     */
    @RequestMapping(value = {"/markRead"}, method = {RequestMethod.POST})
    APIResult<Void> markRead(@NotEmpty(message = "{com.lc.ibps.cloud.message.provider.InnerMessageProvider.innerMessageIds}")
                                           @RequestParam(name = "innerMessageIds", required = true)
                                           String[] innerMessageIds);

}
