package sdk.internal
