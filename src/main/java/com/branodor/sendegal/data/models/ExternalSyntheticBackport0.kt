package com.branodor.sendegal.data.models
