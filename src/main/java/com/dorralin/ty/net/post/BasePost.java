/*
 * Shared PostBean subtype that the request bodies in this package extend.
 */
package com.dorralin.ty.net.post;

import com.dorralin.common_util.net.PostBean;

public class BasePost extends PostBean {
}
