package app.driving.privilege

/** Made for each driving privilege that the document parser reads; it holds nothing. */
class VehicleFactory
