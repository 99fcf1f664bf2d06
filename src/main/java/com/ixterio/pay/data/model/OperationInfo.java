package com.ixterio.pay.data.model;

/**
 * Answer of operation/list. No screen reads more than the envelope.
 */
public class OperationInfo extends BaseModel {
}
