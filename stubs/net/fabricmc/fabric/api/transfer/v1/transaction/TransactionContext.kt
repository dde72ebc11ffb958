/* Stand-in for Fabric API's TransactionContext. */
package net.fabricmc.fabric.api.transfer.v1.transaction

interface TransactionContext
