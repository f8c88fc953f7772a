/*
 * Publishes the available message types at GET /msg/info/findMessageTypes. It takes no parameters
 * and returns the MessageType values as an array inside APIResult.
 */
package com.lc.ibps.message.server.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.mq.core.constants.MessageType;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RequestMapping("/msg/info")
@RestController
public interface IMessageInfoService {
    @RequestMapping(value = {"/findMessageTypes"}, method = {RequestMethod.GET})
    APIResult<MessageType[]> findMessageTypes();
}
