/* Stand-in for Fabric API's Storage. */
package net.fabricmc.fabric.api.transfer.v1.storage

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext

/**
 * Fabric API's Storage also requires iterator().
 */
interface Storage<T> {
    fun insert(resource: T, maxAmount: Long, transaction: TransactionContext): Long
    fun extract(resource: T, maxAmount: Long, transaction: TransactionContext): Long
}
