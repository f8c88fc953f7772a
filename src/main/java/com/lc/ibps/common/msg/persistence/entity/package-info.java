/**
 * Declares at package level the uuid2 generator that all five entities name for their ids.
 */
@GenericGenerator(name = "uuid2", strategy = "uuid2")
package com.lc.ibps.common.msg.persistence.entity;

import org.hibernate.annotations.GenericGenerator;
