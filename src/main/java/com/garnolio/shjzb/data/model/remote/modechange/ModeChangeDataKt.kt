package com.garnolio.shjzb.data.model.remote.modechange
