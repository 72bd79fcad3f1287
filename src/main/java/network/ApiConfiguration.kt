package network

/** Where an API lives: the base URL its services' relative paths resolve against. */
class ApiConfiguration(val baseUrl: String)
