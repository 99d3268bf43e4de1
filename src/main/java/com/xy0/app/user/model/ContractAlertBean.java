/*
 * Empty subclass of BaseBean that adds no fields or methods of its own.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

public class ContractAlertBean extends BaseBean {
}
