package registration

/**
 * One of the identity-proofing server's transaction APIs as the IPV provider builds it
 * (IpvProvider.transactionApi4); none of its calls is made by the app.
 */
interface TransactionApi4
