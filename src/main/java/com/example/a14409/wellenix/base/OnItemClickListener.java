/*
 * Package-private interface with no methods, so implementing it requires nothing.
 */
package com.example.a14409.wellenix.base;

interface OnItemClickListener {
}
