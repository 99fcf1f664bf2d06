package com.beltezo.collector.core.processor;

import com.beltezo.collector.data.EventData;

import net.zenlanix.data.nano.EventRecords;

/**
 * description：事件处理器，把采集到的原始事件转为上报的事件记录
 */
public interface EventProcessor {

    /**
     * @return the event record, or null when the data does not suit this processor
     * @throws IllegalStateException when the runtime needed for the record cannot be found
     */
    EventRecords.Events.Event process(EventData event);
}
